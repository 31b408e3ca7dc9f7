/*
 * Builds a PDF of the consolidated profit tax declaration owed by a fiscal group, form 101G, by
 * drawing fixed labels and filling them with values read from an Info object. createPdf passes the
 * three file paths to setParams and lets createDoc start the document. It then draws the form from
 * top to bottom through drawParag and drawField, and closes with finalizeDoc. Layout state lives
 * in the base class fields defX, defY, defH, defW and defFontS, which the code changes between
 * rows. A row's first call returns its y, which the calls beside it reuse, and newPage forces
 * breaks at three fixed points.
 */
package d101g;

import dec.Info;

import pdf.PdfRoot;

/**
 * Holds no drawing state of its own: every position, font size and output step goes through the
 * PdfRoot members it inherits.
 */
public class Pdf_v1 extends PdfRoot {

   //variabile necesare la printare
   private static String _newLine     = System.getProperty("line.separator");


   private float hCreante  = 1f;


   public Pdf_v1() {
   }

   /**
    * Returns a String from one of three exits: a non-empty message from createDoc, an error text
    * built from any Throwable caught while drawing, or whatever finalizeDoc returns. Callers must
    * tell these apart themselves. The Info values are printed as given and no amount is computed
    * here.
    */
   public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
       // This call sits outside the try, so an exception thrown by setParams reaches the caller
       // instead of being turned into the error string.
       setParams(pdfFile, xmlFile, attFile);
       String txt = "";
       try {

            // y holds the row of the current table line; y1 to y3 hold the rows of continuation
            // lines, and later of the three signer lines.
            double y = 0,
                   y1 = 0,
                   y2 = 0,
                   y3 = 0;


     // *****   H E A D E R    ******
            txt = createDoc(true);

            // A null or empty result from createDoc means go on. Any other text is treated as a
            // failure message and returned before anything is drawn.
            if(txt != null && !txt.equals(""))
            {
                return txt;
            }
     // *****   F O R M   ******
            defX = 110;
            // Defaults the base class uses for calls that leave a position, size or font open;
            // they start near the top of the page.
            defY = 825;
            defH =  13;
            defW = 100;
            defFontS = 12;

            // An empty paragraph with no options only yields the current row value, so the month
            // field and the first title line share that row.
            y = drawParag("", new Object[]{});
            drawField("luna_r", info._luna,   new Object[]{null, null, 20d, 0d, 1024});
            defFontS = 12;
            drawParag("DECLARATIE CONSOLIDATA PRIVIND IMPOZITUL", new Object[]{200d, y, null, null, 128});
            // The y slot is null here, so the second title line takes its own row. Its returned y
            // then places the large "101G" on the same line.
            y = drawParag("PE PROFIT DATORAT DE GRUPUL FISCAL",  new Object[]{220d, null, null, null, 128});


            defFontS = 32;
            drawParag("101G", new Object[]{520d, y, null, null, 128});

            defFontS = 12;
            // Subtracting from defY shifts every row that follows by that amount; the code uses
            // this throughout as vertical spacing between blocks.
            defY -= 30;
            defFontS = 10;

            defY -= 20;

            // The checkbox shows "X" for any value other than "0". A null _rec would throw at
            // equals inside the try and come back as the "eroare scriere PDF" text.
            y =  drawField("d_rec",  info._rec.equals("0") ? " " : "X", new Object[]{50d, null, 20d, null, 15});
            drawParag("Declaratie rectificativa", new Object[]{80d, y});
            drawParag("Anul", new Object[]{240d, y});
            drawField("an_r",     info._an,                          new Object[]{270d, y, 40d, null, 15});

            defY -= 5;
            defFontS = 10;
            defY -= 5;


             // Same rule as the rectification box: "0" prints a blank, anything else prints "X". A
             // null value from getValue would end the drawing through the catch.
             y =  drawField("d_anulare",  info.getValue("d_anulare").equals("0") ? " " : "X", new Object[]{50d, null, 20d, null, 15});
             drawParag("Declaratie depusa/ corectata dupa anularea rezervei verificarii ulterioare.", new Object[]{80d, y});





             y = drawField("temei",   info.getValue("temei"),     new Object[]{50d, null,   20d, null, 15});
             drawParag("Temeiul legal pentru corectarea declaratiei", new  Object[]{80d, y});

            defFontS = 10;
            defY -= 20;


            // Within a section, each label row passes an explicit x of 50 and takes its y from the
            // return value. The fields on that row reuse the y with their own x and width.
            y = drawParag("Tipul impozitului pe profit", new Object[]{50d});
            drawField("cod_obligatie",info.getValue("cod_obl"),     new Object[]{170d, y,   100d, null, 15});

            drawParag("Perioada", new Object[]{390d, y});

            y = drawParag("Data dizolvarii:", new Object[]{50d});

            drawField("data_i",           info.getValue("dataInceput"), new Object[]{290d, y,   100d, null, 15});
            drawParag(" - ", new Object[]{410d, y});
            drawField("data_s",           info.getValue("dataSfarsit"), new Object[]{430d, y,   100d, null, 15});

             defFontS = 12;
             defY -= 20;
             drawParag("A. DATE DE IDENTIFICARE ALE PLATITORULUI", new Object[]{50d, null, null, null, 128});

             defY -= 10;

             defFontS = 10;
             // From here the label calls pass an empty options array, so they fall back to this
             // left edge of 50, which matches the explicit 50 used elsewhere.
             defX = 50;

             y = drawParag("COD DE INREGISTRARE FISCALA", new Object[]{});
             drawField("cif",    info._cif,                     new Object[]{210d, y,   150d, null, 15});
             drawParag("Cod CAEN", new Object[]{370d, y});
             drawField("caen",   info.getValue("caen"),                     new Object[]{430d, y,   120d, null, 15});
             defY -= 10;
             y = drawParag("DENUMIRE / NUME SI PRENUME", new Object[]{});
             drawField("denumire", info._denumire,                  new Object[]{210d, y,   340d, null, 15});
             defY -= 10;
             drawParag("Adresa (judet/sector, localitate, strada, nr. ,bloc, scara, etaj, apartament, cod postal", new Object[]{});
             // Unlike the other fields, the address field is given an explicit height of 30, for a
             // box taller than the one-line fields around it.
             drawField("adresa",   info._adresa,  new Object[]{null, null,   500d, 30d, 15});

             defY -= 10;
             y = drawParag("Telefon", new Object[]{});
             drawField("telefon", info._telefon,                  new Object[]{100d, y,   200d, null, 15});
             drawParag("Fax", new Object[]{320d, y});
             drawField("fax",    info._fax,                  new Object[]{350d, y,   200d, null, 15});

             y = drawParag("Mail", new Object[]{});
             drawField("mail",    info._mail,  new Object[]{100d, y,   450d, null, 15});

           defFontS = 12;
           defY -= 20;
           drawParag("B. DATE PRIVIND IMPOZITUL PE PROFIT", new Object[]{50d, null, null, null, 128});
           defY -= 10;
           defFontS = 10;


            // Table header. The three columns used by every row below are x 50 with width 30 (row
            // number), x 80 with width 300 (indicator text) and x 380 with width 170 (amount).
            y = drawParag("Nr.Rd."    , new Object[]{50d, null,   30d, null,  13});
            defFontS = 12;
            drawParag("DENUMIRE INDICATORI"  , new Object[]{80d, y,   300d, null,  13});
            drawParag("SUME (lei)"  , new Object[]{380d, y,   170d, null,  13});

            defFontS = 10;
            // A two-line row first draws the number, then a null-text cell in the same column to
            // claim a second row y1. The label is split across y and y1, and the amount column
            // also gets a null cell at y1 so all three columns fill both lines. The amount is
            // printed only on the first line.
            y = drawParag("1"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Rezultatul fiscal al grupului: ", new Object[]{80d, y,   300d, null,  13});
            drawParag("profit impozabil", new Object[]{80d, y1,   300d, null,  12});
            // Amounts are printed exactly as Info holds them under keys P01 to P16. Bounds written
            // in the labels, such as rd.5.2<=rd.4-rd.5.1, are text only and are not checked here.
            drawParag(info.getValue("P01"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});

            // A one-line row: the number, label and amount all share the y returned by the number
            // cell.
            y = drawParag("1.1"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("Rezultatul fiscal al grupului: pierdere fiscala", new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P01a"), new Object[]{380d, y,   170d, null,  13});


            y = drawParag("2"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Pierdere fiscala de recuperat din  ", new Object[]{80d, y,   300d, null,  13});
            drawParag("anii precedenti", new Object[]{80d, y1,   300d, null,  12});
            drawParag(info.getValue("P02"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});

            y = drawParag("2.1" , new Object[]{50d, null,   30d, null,  13});
            drawParag("Pierdere fiscal\u0103 de recuperat in anul curent", new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P02a"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("3" , new Object[]{50d, null,   30d, null,  13});
            drawParag("Profit impozabil aferent anului de raportare", new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P03"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("3.1" , new Object[]{50d, null,   30d, null,  13});
            drawParag("Pierdere fiscala aferenta anului de raportare", new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P03a"), new Object[]{380d, y,   170d, null,  13});

          y = drawParag("4" , new Object[]{50d, null,   30d, null,  13});
          drawParag("Impozit pe profit (16%)", new Object[]{80d, y,   300d, null,  13});
          drawParag(info.getValue("P04"), new Object[]{380d, y,   170d, null,  13});

          y = drawParag("5" , new Object[]{50d, null,   30d, null,  13});
          drawParag("Total credit fiscal", new Object[]{80d, y,   300d, null,  13});
          drawParag(info.getValue("P05"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("5.1" , new Object[]{50d, null,   30d, null,  13});
            drawParag("Credit fiscal extern", new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P051"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("5.2", new Object[]{50d, null,   30d, null,  13});
            // Here the trailing code on the continuation line is 14 rather than 12. Label and
            // amount cells at y1 pass the same value as the number cell that opened the line.
            y1 = drawParag(null, new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profit scutit  "   , new Object[]{80d, y,   300d, null,  13});
            drawParag("(rd.5.2<=rd.4-rd.5.1),din care:",   new Object[]{80d, y1,  300d, null,  14});
            drawParag(info.getValue("P052") ,   new Object[]{380d, y,   170d, null,  13});
            drawParag(null ,   new Object[]{380d, y1,  170d, null,  14});

            // First forced page break, after row 5.2. The rows that follow start on a new page
            // whatever space is left.
            newPage(50);

            y = drawParag("5.2.1"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profitul scutit, potrivit art.22" , new Object[]{80d, y,   300d, null,  13});
            drawParag(" din Codul fiscal" ,  new Object[]{80d, y1,  300d, null,  14});
            drawParag(info.getValue("P0521") ,  new Object[]{380d, y,   170d, null,  13});
            drawParag(null ,  new Object[]{380d, y1,  170d, null,  12});

            y = drawParag("5.2.2"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Impozit pe profitul scutit, potrivit art.22^1" , new Object[]{80d, y,   300d, null,  13});
            drawParag(" din Codul fiscal" , new Object[]{80d, y1,  300d, null,  12});
            drawParag(info.getValue("P0522") ,  new Object[]{380d, y,   170d, null,  13});
            drawParag(null ,  new Object[]{380d, y1,  170d, null,  12});

            y = drawParag("5.3"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("Scutiri si reduceri de impozit pe profit:" , new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P053"), new Object[]{380d, y,   170d, null,  13});

            // Row 5.3.1 passes 15 in all three columns instead of the 13 used by the other
            // single-line rows.
            y = drawParag("5.3.1"        , new Object[]{50d, null,   30d, null,  15});
            drawParag("Imp pe profit scutit conf. Legii cooperatiei agricole nr.566/2004" , new Object[]{80d, y,   300d, null,  15});
            drawParag(info.getValue("P0531"), new Object[]{380d, y,   170d, null,  15});

            y = drawParag("6"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("Sume reprezentand sponsorizare si/sau mecenat in limita legii" , new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P06"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("6.1"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("anul curent" , new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P061"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("6.2"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("raportate din perioada precedenta" , new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P062"), new Object[]{380d, y,   170d, null,  13});

            y = drawParag("6a"        , new Object[]{50d, null,   30d, null,  13});
            drawParag("Val. rezultata prin aplicarea cotei de 16% asupra deducerii suplimentare" , new Object[]{80d, y,   300d, null,  13});
            drawParag(info.getValue("P06a"), new Object[]{380d, y,   170d, null,  13});

            // Three-line row: y, y1 and y2 are reserved one after another in the number column,
            // and each of the three label lines and amount cells is placed on them.
            y = drawParag("7"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            y2 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Alte sume care se scad din impozitul" , new Object[]{80d, y,   300d, null,  13});
            drawParag("pe profit, potrivit legislatiei in vigoare" , new Object[]{80d, y1,   300d, null,  12});
            drawParag("( rd.7<=rd.4-rd.5 -rd.6)" , new Object[]{80d, y2,   300d, null,  12});
            drawParag(info.getValue("P07"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});
            drawParag(null, new Object[]{380d, y2,   170d, null,  12});

            y = drawParag("8"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Reducerea impozitului pe profit conform OUG nr. 153/ 2020", new Object[]{80d, y,   300d, null,  13});
            drawParag("(rd.8<=rd.4-rd.5 -rd.6-rd.7)", new Object[]{80d, y1,   300d, null,  12});
            drawParag(info.getValue("P08"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});

            y = drawParag("9"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profit determinat pentru efectuarea comparatiei cu" , new Object[]{80d, y,   300d, null,  13});
            drawParag("imp. min pe cifra de afaceri,conf. art.18^1 alin.(5) din CF" , new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P09"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  14});

            // Second forced page break, between row 9 and row 10.
            newPage(50);

            y = drawParag("10"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Impozit pe profit la nivelul impozitului minim pe cifra" , new Object[]{80d, y,   300d, null,  13});
            drawParag(" de afaceri potrivit art.18^1 din Codul fiscal" , new Object[]{80d, y1,   300d, null,  12});
            drawParag(info.getValue("P10"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});

            y = drawParag("11"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profit anual datorat/ impozit pe profit la" , new Object[]{80d, y,   300d, null,  13});
            drawParag(" nivelul impozitului minim pe cifra de afaceri anual" , new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P11"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  14});

            y = drawParag("11.1"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profit anual datorat (rd.11.1=" ,  new Object[]{80d, y,   300d, null,  13});
            drawParag("rd.4-rd.5-rd.6-rd.7-rd.8>=0),daca rd.9>rd.10" ,  new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P111"),  new Object[]{380d, y,   170d, null,  13});
            drawParag(null,  new Object[]{380d, y1,   170d, null,  14});

            y = drawParag("11.2"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Impozit pe profit la nivelul impozitului minim pe cifra de" ,  new Object[]{80d, y,   300d, null,  13});
            drawParag(" afaceri anual datorat potrivit art.18^1 din Codul fiscal" ,  new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P112"),  new Object[]{380d, y,   170d, null,  13});
            drawParag(null,  new Object[]{380d, y1,   170d, null,  14});

            y = drawParag("12"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            y2 = drawParag(null        , new Object[]{50d, null,   30d, null,  12});
            drawParag("Impozit pe profit/impozit pe profit la nivelul imp. minim pe cifra" ,  new Object[]{80d, y,   300d, null,  13});
            drawParag("de afaceri stabilit în urma inspecţiei fiscale pentru anul fiscal" ,  new Object[]{80d, y1,   300d, null,  12});
            drawParag("(de raportare si care se regăseste in indicatorii din formular" ,  new Object[]{80d, y2,   300d, null,  12});
            drawParag(info.getValue("P12"), new Object[]{380d, y,   170d, null,  13});
            drawParag(null, new Object[]{380d, y1,   170d, null,  12});
            drawParag(null, new Object[]{380d, y2,   170d, null,  12});

            y = drawParag("13"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Imp. pe profit/imp. pe profit la nivelul imp. min. pe cifra de" ,  new Object[]{80d, y,   300d, null,  13});
            drawParag("afaceri,declarat pentru anul de raportare prin formularul 100" ,  new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P13"),  new Object[]{380d, y,   170d, null,  13});
            drawParag(null,  new Object[]{380d, y1,   170d, null,  14});

            y = drawParag("14"        , new Object[]{50d, null,   30d, null,  13});
            y1 = drawParag(null        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Diferenta de impozit pe profit datorat urmare restituirii" ,  new Object[]{80d, y,   300d, null,  13});
            drawParag("sponsorizarii/ bursei private/mecenatului" ,  new Object[]{80d, y1,   300d, null,  14});
            drawParag(info.getValue("P14"),  new Object[]{380d, y,   170d, null,  13});
            drawParag(null,  new Object[]{380d, y1,   170d, null,  14});

            // Rows 15 and 16 pass 14 in all three columns instead of 13.
            y = drawParag("15"        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Diferenta de impozit pe profit datorat" ,  new Object[]{80d, y,   300d, null,  14});
            drawParag(info.getValue("P15"),  new Object[]{380d, y,   170d, null,  14});

            y = drawParag("16"        , new Object[]{50d, null,   30d, null,  14});
            drawParag("Diferenta de impozit pe profit de recuperat" ,  new Object[]{80d, y,   300d, null,  14});
            drawParag(info.getValue("P16"),  new Object[]{380d, y,   170d, null,  14});

            defY -= 10;

            // Third forced page break, so the payment block, the statements and the signature area
            // start together on a new page.
            newPage(50);
            y = drawParag("Scadenta platii" , new Object[]{});
            drawField("scadenta",   info.getValue("scadenta"),    new Object[]{170d, y,   150d, null,  15});

            y = drawParag("Cod bugetar" , new Object[]{});
            drawField("cod_bug",    info.getValue("cod_bug"),     new Object[]{170d, y,   150d, null,  15});

            y = drawParag("Nr. de evidenta platii" , new Object[]{});
            drawField("nr_evid",    info.getValue("nr_evid"),     new Object[]{170d, y,   150d, null,  15});

            // The control sum is drawn on the same row as the payment record number, using the y
            // returned for that label.
            drawParag("Suma de control" , new Object[]{330d, y});
            drawField("totalPlata_A",info._sumaControl,           new Object[]{420d, y,   130d, null,  15});


            // The legal statement is split over two calls. Each call with an empty options array
            // takes its own default row, so the text moves on by one line.
            drawParag("Prezenta declaratie reprezinta titlu de creanta si produce efectele juridice ale instiintarii de plata de la data depunerii acesteia,", new Object[]{});
            drawParag("in conditiile legii.", new Object[]{});
            drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete", new Object[]{});

            defY -= 10;

            defFontS = 10;
            drawParag("Persoana care face declaratia", new Object[]{});


            // The three signer rows are kept in y1, y2 and y3 so that labels in the right-hand
            // column can be lined up with them afterwards.
            y1 = drawParag("Nume", new Object[]{});
            drawField("nume", info._numeDeclar, new  Object[]{100d, y1, 200d, null, 15});
            y2 = drawParag("Prenume", new Object[]{});
            drawField("prenume", info._prenumeDeclar, new  Object[]{100d, y2, 200d, null, 15});
            y3 = drawParag("Functia", new Object[]{});
            drawField("functia", info._functieDeclar, new  Object[]{100d, y3, 200d, null, 15});



            // Placed at x 430 on the Nume row, beside the name field that ends at x 300.
            drawParag("Semnatura", new Object[]{430d, y1});

            // An empty paragraph 200 wide and 25 high on the Prenume row, next to the signer
            // fields and below the Semnatura label's row.
            drawParag("",  new Object[]{350d, y2, 200d, 25d, 143});



            defY -= 10;
            y = drawParag("Loc rezervat organului fiscal", new Object[]{});
            // The three-element options array sets only x, y and a width of 230 for this label.
            drawParag("Nr inregistrare", new Object[]{250d, y, 230d});
            drawParag("Data", new Object[]{430d, y});

            defY -= 10;
            // Version label with a null x, width 130 and trailing code 0. Its returned y puts the
            // universalCode field on the same row.
            y = drawParag("Declaratie_Versiune", new Object[]{null, null, 130d, null, 0});
            // The code value is "D101G_" followed by info._version. A null _version produces
            // "D101G_null" through string concatenation instead of throwing.
            drawField("universalCode",   "D101G_" + info._version        , new Object[]{240d, y,   100d});
        }
catch(Throwable e)
{
// Throwable is caught, so errors as well as exceptions from any drawing step become a returned
// message, and finalizeDoc is skipped.
return "eroare scriere PDF: " + e.toString();
}

       // Reached only when createDoc reported nothing and every drawing step completed.
       return finalizeDoc();
   }

   /**
    * Returns the constant 0; nothing in this class changes it.
    */
   public int getZipOption()
   {
          return 0;
   }

}
